package app.ui

/** A bottom navigation tab of the container: its label and the graph action that opens it. */
abstract class TanGraph(val label: String, val actionId: Int)

class GenerateTanGraph(label: String) : TanGraph(label, R.id.generate_tan_graph)

class ScanTanGraph(label: String) : TanGraph(label, R.id.scan_tan_graph)

class AutoTanGraph(label: String) : TanGraph(label, R.id.auto_tan_graph)
