/*
 * Configures and starts the camera preview on the shared CameraPreview2 controller when the
 * surface is created. It picks the preview size whose aspect ratio is closest to the surface's,
 * then chooses a focus mode from up to three preferred names, falling back to the first supported
 * mode. It locks the screen orientation to the display rotation and rotates the preview to match.
 * Last, it registers one frame buffer and starts preview and autofocus. Any exception is passed to
 * controller.callback.onError and ends setup; surfaceChanged and surfaceDestroyed do nothing.
 */
package app.ui;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.util.Collections;
import java.util.List;

public class CameraPreviewCallback implements SurfaceHolder.Callback {

    public final CameraPreview2 controller;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        int previewWidth;
        int previewHeight;
        Camera.Parameters parameters;
        List<String> focusModes;
        try {
            Camera camera = controller.camera;
            Rect surfaceFrame = holder.getSurfaceFrame();
            float viewAspect = controller.aspectRatio(surfaceFrame.width(), surfaceFrame.height());
            Camera.Size bestSize = null;
            // 1024 is the starting bound on the aspect difference. The list is sorted by
            // CameraSizeAreaComparator first, and only a strictly smaller difference replaces the
            // current pick, so among ties the size earliest in the comparator's order wins.
            float bestDiff = 1024f;
            List<Camera.Size> previewSizes = camera.getParameters().getSupportedPreviewSizes();
            Collections.sort(previewSizes, new CameraSizeAreaComparator());
            for (int i = 0; i < previewSizes.size(); i++) {
                Camera.Size size = previewSizes.get(i);
                float diff = Math.abs(viewAspect - controller.aspectRatio(size.width, size.height));
                if (diff < bestDiff) {
                    bestSize = size;
                    bestDiff = diff;
                }
            }
            // Reached only when the list is empty or every difference is 1024 or more; the preview
            // is then left unconfigured and no error is reported.
            if (bestSize == null)
                return;
            previewWidth = bestSize.width;
            previewHeight = bestSize.height;
            parameters = controller.camera.getParameters();
            parameters.setPreviewSize(previewWidth, previewHeight);
            parameters.setPreviewFormat(0x11);
            // Supported focus modes come from a fresh getParameters() call, not from the
            // parameters object being edited.
            focusModes = controller.camera.getParameters().getSupportedFocusModes();
        } catch (Exception ex) {
            controller.callback.onError(ex);
            return;
        }
        // the preferred focus mode name is stored encoded and decoded character by character
        int seed0 = 0x5925d6f ^ 0x5927634;
        int mask6 = RandomSource2.nextIntSeeded();
        short key0 = (short) (seed0 ^ mask6);
        int[] codes0 = new int["".length()];
        CharCursor cursor0 = new CharCursor("");
        int length0 = 0;
        while (cursor0.hasNext()) {
            int ch = cursor0.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            short tableKey = KeyTable.KEYS[length0 % KeyTable.KEYS.length];
            // Each character's shift is key0 doubled plus its position, XORed with the
            // KeyTable.KEYS entry at that position modulo the table length.
            int shift = (key0 + key0 + length0) ^ tableKey;
            codes0[length0] = codec.fromInt(shift + value);
            length0++;
        }
        String focusMode0 = new String(codes0, 0, length0);
        boolean supported;
        try {
            supported = focusModes.contains(focusMode0);
        } catch (Exception ex) {
            controller.callback.onError(ex);
            return;
        }
        // Three names are tried in order. A match on the first or second sets autoFocusEnabled
        // true, while the third and the final fallback set it false.
        if (supported) {
            controller.autoFocusEnabled = true;
        } else {
            int seed2 = 0x20e89fd8 ^ 0x20e8ce2b;
            int mask7 = SeedMixer.getCachedInt();
            String focusMode1 = ShortKeyDecoder.decode("", (short) (seed2 ^ mask7));
            try {
                supported = focusModes.contains(focusMode1);
            } catch (Exception ex) {
                controller.callback.onError(ex);
                return;
            }
            if (supported) {
                controller.autoFocusEnabled = true;
                focusMode0 = focusMode1;
            } else {
                int seed3a = (0x260a3d30 ^ 0x2a6e7676) ^ 0xc64221e;
                short key2 = (short) (SeedState.getStateKey() ^ seed3a);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[length2] = codec.fromInt(codec.toInt(ch) - (key2 + length2));
                    length2++;
                }
                String focusMode2 = new String(codes2, 0, length2);
                try {
                    if (focusModes.contains(focusMode2)) {
                        controller.autoFocusEnabled = false;
                    } else {
                        // When none of the three names is supported, the first mode the camera
                        // reports is used. An empty list throws here, and the exception is
                        // reported through onError.
                        String focusMode3 = focusModes.get(0);
                        controller.autoFocusEnabled = false;
                        focusMode2 = focusMode3;
                    }
                } catch (Exception ex) {
                    controller.callback.onError(ex);
                    return;
                }
                focusMode0 = focusMode2;
            }
        }
        try {
            parameters.setFocusMode(focusMode0);
            Camera camera2 = controller.camera;
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            // The XOR cancels to 0, so the orientation is read for camera index 0, whichever
            // camera controller.camera holds.
            Camera.getCameraInfo(0x4ec617a4 ^ 0x4ec617a4, info);
            int rotation = controller.activity.getWindowManager().getDefaultDisplay().getRotation();
            int degrees = 0;
            // A screen orientation of 2 flips the requested orientation chosen in each rotation
            // branch.
            boolean mirrored = controller.getScreenOrientation() == 2;
            // screen orientations: 0 landscape, 1 portrait, 8 reverse landscape, 9 reverse portrait
            int orientation;
            if (rotation == 0) {
                if (mirrored) {
                    orientation = 0;
                } else {
                    orientation = 1;
                }
            } else if (rotation == 1) {
                degrees = 90;
                if (mirrored) {
                    orientation = 9;
                } else {
                    orientation = 0;
                }
            } else if (rotation == 2) {
                degrees = 180;
                if (mirrored) {
                    orientation = 8;
                } else {
                    orientation = 9;
                }
            } else if (rotation == 3) {
                degrees = 270;
                if (mirrored) {
                    orientation = 1;
                } else {
                    orientation = 8;
                }
            } else {
                // Any rotation outside 0 to 3 requests orientation 1 and leaves degrees at 0.
                orientation = 1;
            }
            controller.activity.setRequestedOrientation(orientation);
            // Adding 0x168 (360) before the modulo keeps the result non-negative. For example,
            // camera orientation 90 with rotation 270 gives (90 - 270 + 360) % 360 = 180.
            int result = ((info.orientation - degrees) + 0x168) % 360;
            camera2.setDisplayOrientation(result);
            // The edited size, format and focus mode are applied only here: after the display
            // orientation is set and before the preview display is attached and started.
            controller.camera.setParameters(parameters);
            controller.camera.setPreviewDisplay(holder);
            // Allocates 1.5 bytes per preview pixel; a 640x480 preview gives 460800 bytes. The
            // array is kept on the controller and handed to the camera with addCallbackBuffer.
            int bufferSize = (int) (previewHeight * previewWidth * 1.5f);
            controller.frameBuffer = new byte[bufferSize];
            controller.camera.addCallbackBuffer(controller.frameBuffer);
            controller.camera.startPreview();
            // Autofocus starts only after startPreview, and it reads the autoFocusEnabled flag set
            // above from the controller.
            CameraPreview2.startAutoFocus(controller);
        } catch (Exception ex) {
            controller.callback.onError(ex);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public CameraPreviewCallback(CameraPreview2 controller) {
        this.controller = controller;
    }
}
