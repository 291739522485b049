package com.garmerex.photoTAN

// Names CrontoScanFragment imports from this package, for types of app.ui.

typealias ViewIds = app.ui.ViewIds

/** The camera previews' common type. */
typealias CameraPreview = app.ui.OrientationSurfaceView

/** The camera2 preview. */
typealias DefaultCameraPreview = app.ui.CameraPreview

/** The preview over the old camera API. */
typealias AlternativeCameraPreview = app.ui.CameraPreview2

/** The previews' callback: the decoded code and its type, or the error. */
typealias ScanResultListener = app.ui.StatusListener

/** The fragment's view model type. */
typealias ScanViewModel = CrontoScanViewModel

/** The Rx permission requester (RxPermissions in app.ui). */
typealias PermissionRequester = app.ui.RxPermissionHelper

/** Its `ensure` transformer: one Boolean, true when every permission is granted. */
typealias PermissionTransformer<T> = app.ui.BufferedObservableTransformer<T>
