/*
 * Stand-in for the Immersion haptics engine's effect buffer, which can't be had here. It reads a
 * theme in a format of its own: UTF-8 text, one effect name a line, an effect's index being its
 * line.
 */
package com.immersion;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class IVTBuffer {

    private final List<String> mEffectNames;

    public IVTBuffer(byte[] ivt) {
        mEffectNames = Arrays.asList(new String(ivt, StandardCharsets.UTF_8).split("\r?\n"));
    }

    public int getEffectCount() {
        return mEffectNames.size();
    }

    public String getEffectName(int effectIndex) {
        return mEffectNames.get(effectIndex);
    }

    /** The effect's line, or -1 for a name the theme doesn't hold. */
    public int getEffectIndexFromName(String effectName) {
        return mEffectNames.indexOf(effectName);
    }
}
