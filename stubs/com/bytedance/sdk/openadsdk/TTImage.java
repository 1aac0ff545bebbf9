// Stand-in for the Pangle ad SDK's ad image: an address and its size.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private int width;
    private int height;
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Always false here, because nothing can set the fields, while the SDK's TTImage takes them in
     * its constructor.
     */
    public boolean isValid() {
        return imageUrl != null && width > 0 && height > 0;
    }
}
