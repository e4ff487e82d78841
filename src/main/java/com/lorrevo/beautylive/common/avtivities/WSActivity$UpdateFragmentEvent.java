/*
 * Plain event object carrying an action code and a Bundle of arguments.
 */
package com.lorrevo.beautylive.common.avtivities;

import android.os.Bundle;

public class WSActivity$UpdateFragmentEvent {
        public int action;
        public Bundle args;
    }
