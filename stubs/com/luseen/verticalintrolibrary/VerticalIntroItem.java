// Replacement for the walkthrough library's VerticalIntroItem (the library is not served): one page
// of the walkthrough. Colours and the image are resource ids, sizes are in sp.
package com.luseen.verticalintrolibrary;

/**
 * Builder setters write into one shared instance and build returns that same object, so later
 * setter calls still alter it; unset fields stay zero or null.
 */
public class VerticalIntroItem {
    int backgroundColor, image, textColor, titleColor, nextTextColor;
    String title, text;
    float textSize, titleSize;

    public static class Builder {
        private final VerticalIntroItem item = new VerticalIntroItem();

        public Builder backgroundColor(int backgroundColor) {
            item.backgroundColor = backgroundColor;
            return this;
        }

        public Builder image(int image) {
            item.image = image;
            return this;
        }

        public Builder title(String title) {
            item.title = title;
            return this;
        }

        public Builder text(String text) {
            item.text = text;
            return this;
        }

        public Builder textColor(int textColor) {
            item.textColor = textColor;
            return this;
        }

        public Builder titleColor(int titleColor) {
            item.titleColor = titleColor;
            return this;
        }

        public Builder textSize(float textSize) {
            item.textSize = textSize;
            return this;
        }

        public Builder titleSize(float titleSize) {
            item.titleSize = titleSize;
            return this;
        }

        public Builder nextTextColor(int nextTextColor) {
            item.nextTextColor = nextTextColor;
            return this;
        }

        public VerticalIntroItem build() {
            return item;
        }
    }
}
