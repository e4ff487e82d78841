/*
 * Empty class with no fields, so an instance carries no data.
 */
package com.lorrevo.beautylive.data.bean.login;

public class ProtocolRes {
}
