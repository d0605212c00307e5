package com.lanvedor.spypro2;

/**
 * Interface for communicating with core functionality of Activity
 */
public interface OnPhoneChangedListener
{
    void onPhoneChanged(String phone); 
}
