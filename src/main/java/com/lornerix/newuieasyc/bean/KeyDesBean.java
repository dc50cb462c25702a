package com.lornerix.newuieasyc.bean;

/**
 * Holds the whole key image and text arrays; the adapter picks element i for row i.
 */
public class KeyDesBean {
    private int[] images;
    private int[] texts;

    public KeyDesBean(int[] images, int[] texts) {
        this.images = images;
        this.texts = texts;
    }

    public int[] getImages() {
        return images;
    }

    public int[] getTexts() {
        return texts;
    }
}
