/*
 * Plain data holder carrying an action code, arguments and a fragment reference.
 */
package com.lorrevo.beautylive.common.fragments;

import android.os.Bundle;

public class WSFragment$UpdateHostEvent {
    public int action;
    public Bundle args;
    public WSFragment fragment;
}
