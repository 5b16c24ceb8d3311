/*
 * Holds a mutable int code and string, starting at -1 and empty.
 */
package com.mediatek.sensor.emsvr;

public class FunctionReturn {
    public FunctionReturn(){
        mReturnCode = -1;
        mReturnString = "";
    }
    public int mReturnCode;
    public String mReturnString;
    
}
