package com.lorrevo.beautylive.data.bean;

/**
 * The identity the login reply carries: its id and name.
 */
public class LoginIdentityProperty extends CommonIdName {
}
