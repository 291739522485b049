/*
 * Wraps an ImageProxy as a Callable whose call goes through the coded process method. Its 867
 * branch hands the proxy to PhotoTanLoginViewModel.toResult and returns that result.
 */
package app.ui;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Callable;

public final class ImageProxyCallable implements Callable {

   public final ImageProxy proxy;


   // Runs the operation selected by the given code
   private Object process(int seq, Object ... args) {
      // Any code that does not leave a remainder of 867 returns null without touching the proxy.
      switch(seq % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 867:
         return PhotoTanLoginViewModel.toResult(this.proxy);
      default:
         return null;
      }
   }

   public ImageProxyCallable(ImageProxy proxy) {
      this.proxy = proxy;
   }

   @Override
   public final Object call() {
      return this.process(565403);
   }

   public Object dispatch(int seq, Object... args) {
      return this.process(seq, args);
   }
}
