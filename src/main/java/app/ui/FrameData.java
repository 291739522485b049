/*
 * Plain mutable holder for one frame's metadata and its raw byte sections, with a public field and
 * a getter for each value and no setters. It has no logic, checks or copying, so the arrays
 * returned by getHeader, getPayload and getFooter are the stored ones and any change to them is
 * seen by every holder of this object.
 */
package app.ui;

public class FrameData {

   public long timestamp;
   public String mimeType;
   public byte version;
   public String label;
   public int count;
   public boolean readOnly;
   /**
    * header, payload and footer are separate arrays, and nothing here ties their lengths to size.
    */
   public byte[] header;
   public byte[] payload;
   public byte[] footer;
   public boolean dirty;
   public byte format;
   public boolean compressed;
   public long size;
   /**
    * width and height are plain ints with no range check, so zero or negative values are kept
    * exactly as assigned.
    */
   public int width;
   public int height;
   public byte mode;
   public boolean visible;
   public boolean hasAlpha;
   public boolean closed;


   public long getTimestamp() {
      return this.timestamp;
   }

   public byte getVersion() {
      return this.version;
   }

   public String getLabel() {
      return this.label;
   }

   public boolean isCompressed() {
      return this.compressed;
   }

   public int getCount() {
      return this.count;
   }

   public int getWidth() {
      return this.width;
   }

   public byte getMode() {
      return this.mode;
   }

   public boolean isHasAlpha() {
      return this.hasAlpha;
   }

   public int getHeight() {
      return this.height;
   }

   public byte[] getPayload() {
      return this.payload;
   }

   public byte[] getFooter() {
      return this.footer;
   }

   public long getSize() {
      return this.size;
   }

   public boolean isDirty() {
      return this.dirty;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public boolean isReadOnly() {
      return this.readOnly;
   }

   public String getMimeType() {
      return this.mimeType;
   }

   public byte getFormat() {
      return this.format;
   }

   public boolean isClosed() {
      return this.closed;
   }

   public byte[] getHeader() {
      return this.header;
   }
}
