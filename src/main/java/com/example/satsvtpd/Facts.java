/*
 * Value holder pairing an image resource id with a fact text, set once in the constructor and read
 * through getters.
 */
package com.example.satsvtpd;

public class Facts {
    private int mImage;
    private String mFact;
    private String mSon;

    public Facts(int imageResource, String fact) {

        mImage = imageResource;
        mFact = fact;

    }

    public int getmImage() {
        return mImage;
    }

    public String getmFact() {
        return mFact;
    }

}
