/*
 * Plain holder for one effect request: its name, repeat count and whether the phone is ringing,
 * read by the vibrator backend when it queues playback. The string constants are key names and
 * values kept alongside it; none of them is read inside this class.
 */
package com.welvaza;

public class WelvaZaInfo{
    //effect name
    public static final String EFFECT_NAME = "effect_name";
    //whether play this effect
    public static final String EFFECT_ON = "effect_on";
    //the playing times of the effect
    public static final String EFFECT_REPEAT = "effect_repeat";
    public static final String EFFECT_PLAY_ALWAYS = "always";
    //ringing state
    public static final String EFFECT_RING_STATE = "effect_ring_state";
    //ringing
    public static final String EFFECT_RINGING = "ringing";

    private String effectName = "";
    /**
     * Defaults mean one play, not ringing; the shown backend treats only a repeat of -1
     * differently from 0.
     */
    private int repeat = 0;
    private boolean ringing = false;
    
    
    public void setEffectName(String name)
    {
        effectName = name;
    }
    
    public String getEffectName()
    {
        return effectName;
    }
    
    public void setEffectRepeat(int times)
    {
        repeat = times;
    }
    
    public int getEffectRepeat()
    {
        return repeat;
    }
    
    public void setRingState(boolean isRinging)
    {
        ringing = isRinging;
    }
    
    public boolean getRingState()
    {
        return ringing;
    }
}
