/*
 * Plain holder of four nullable login fields, with no methods.
 */
package com.lorrevo.beautylive.data.prefs;

public class LoginToken {
    String uid;
    String token;
    Integer loginCount;
    Integer hasAuditFlag;
}
