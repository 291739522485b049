#!/usr/bin/env python3
# Merges the libraries' manifests into the app's one, as Android's manifest merger does, and prints the result.
# The app's entries come first and keep their values; an entry of a library with the same element and android:name
# (the <application>, a component, permission or meta-data) adds only the attributes and children it lacks; other
# entries are appended, identical intent filters once. ${applicationId} becomes the app's package, tools: attributes
# are dropped, and the <manifest> element's attributes and <uses-sdk> are the app's.
# Usage: merge-manifests.py APP_MANIFEST LIBRARY_MANIFEST...
import sys
import xml.etree.ElementTree as ET

ANDROID = "http://schemas.android.com/apk/res/android"
NAME = "{%s}name" % ANDROID
TOOLS = "{http://schemas.android.com/tools}"
ET.register_namespace("android", ANDROID)


def load(path, package=None):
    text = open(path, encoding="utf-8").read()
    if package:
        text = text.replace("${applicationId}", package)
    return ET.fromstring(text)


def same(a, b):
    return a.tag == b.tag and a.attrib == b.attrib and len(a) == len(b) and all(map(same, a, b))


def merge(into, node):
    for key, value in node.attrib.items():
        if not key.startswith(TOOLS):
            into.attrib.setdefault(key, value)
    for child in node:
        if child.tag == "uses-sdk":
            continue
        name = child.get(NAME)
        match = next((c for c in into if c.tag == child.tag
                      and (child.tag == "application" or name is not None and c.get(NAME) == name)), None)
        if match is not None:
            merge(match, child)
        elif not any(same(c, child) for c in into):
            merge(ET.SubElement(into, child.tag), child)


app = load(sys.argv[1])
package = app.get("package")
for path in sys.argv[2:]:
    library = load(path, package)
    library.attrib.clear()
    merge(app, library)
ET.indent(app)
sys.stdout.write(ET.tostring(app, encoding="unicode", xml_declaration=True) + "\n")
