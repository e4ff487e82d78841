package com.lorrevo.beautylive.im.utils;

/**
 * IM Android常量定义
 */
public class Constants {

}
