#!/usr/bin/env python3
"""Trims the unpacked libraries' res/ to what Debian's aapt (v1, API 29 framework) reads:
<id> tags become <item type="id">, macros are inlined, attributes newer than API 29 are dropped,
the version folders past API 29 are dropped, and android: attributes re-declared with a format lose the format."""
import glob, os, re, sys

import shutil, subprocess
root, framework = sys.argv[1], sys.argv[2]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump))
for d in glob.glob(os.path.join(root, '*', 'res', '*-v*')):
    v = re.search(r'-v(\d+)$', d)
    if v and int(v.group(1)) > 29:
        shutil.rmtree(d)
files = glob.glob(os.path.join(root, '*', 'res', '**', '*.xml'), recursive=True)
def newer(text):
    return sorted({n for n in re.findall(r'android:([A-Za-z0-9_]+)', text) if n not in known})
macro_re = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
texts = {}
for f in files:
    with open(f, encoding='utf-8') as h:
        t = h.read()
    for name, value in macro_re.findall(t):
        macros[name] = value.strip()
    texts[f] = t
def inline(m):
    v = macros.get(m.group(1), m.group(0))
    return v
for f, t in texts.items():
    o = t
    t = macro_re.sub('', t)
    for _ in range(5):
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', inline, t)
    NEWER = '|'.join(newer(t)) or '_none_'
    t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'\s*android:(%s)="[^"]*"' % NEWER, '', t)
    t = re.sub(r'\s*<item name="android:(%s)">[^<]*</item>' % NEWER, '', t)
    t = re.sub(r'\s*<attr name="android:(%s)"\s*/>' % NEWER, '', t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', t)
    t = re.sub(r'<dimen name="([^"]*)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    if os.sep + 'layout' in f:
        t = t.replace('="@id/', '="@+id/')  # aapt v1 reads no forward reference to an id
    if t != o:
        with open(f, 'w', encoding='utf-8') as h:
            h.write(t)
