/*
 * Stand-in for com.youth.banner (not served): the page change animations. The stand-in banner
 * simply swaps the image, whichever is chosen.
 */
package com.youth.banner;

public class Transformer {
    public static final Transformer Default = new Transformer();
}
