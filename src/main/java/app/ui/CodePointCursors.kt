package app.ui

// Cursors over the hidden strings under the names the callers use; CharCursor does the stepping.

class CharIterator(text: String) : CharCursor(text)

class CharReader(text: String) : CharCursor(text)

class CharStream(text: String) : CharCursor(text)

class CodePointCursor(text: String) : CharCursor(text)

class CodePointIterator(text: String) : CharCursor(text)

class CodePointReader(text: String) : CharCursor(text)

class CodePointScanner(text: String) : CharCursor(text)

class CodeReader(text: String) : CharCursor(text)

class StringCursor(text: String) : CharCursor(text)
