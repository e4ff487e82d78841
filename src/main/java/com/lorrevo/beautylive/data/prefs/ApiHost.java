/*
 * Plain holder with one package-private host string field and no behaviour.
 */
package com.lorrevo.beautylive.data.prefs;

public class ApiHost {
    String apiHost;
}
