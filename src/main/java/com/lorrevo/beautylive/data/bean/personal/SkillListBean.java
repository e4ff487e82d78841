package com.lorrevo.beautylive.data.bean.personal;

import com.lorrevo.beautylive.data.bean.CommonIdName;

/**
 * One skill of a BA: its id and name.
 */
public class SkillListBean extends CommonIdName {
}
