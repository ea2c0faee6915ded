/*
 * Lists the attributes of a class, pairing each numeric key with a snake_case name and exposing
 * both through the IEnum methods.
 */
package com.we.base.classes.enums;

import com.we.core.common.enums.IEnum;

/**
 * 描述:班级对象
 */
public enum ClassEnum implements IEnum {

        /**
         *  id
         */
        ID(1, "id"),
        ORGANIZATION_ID(2, "organization_id"),
        NAME(3, "name"),
        SHORT_NAME(4, "short_name"),
        ENGLISH_NAME(5, "english_name"),
        AREA_CODE(6, "area_code"),
        PRODUCT_TYPE(7, "product_type"),
        APP_ID(8, "app_id"),
        CREATER_ID(9, "creater_id");

        private int key;
        private String value;

        ClassEnum(int key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String key() {
            // The int key is returned as a decimal string, so NAME gives "3" here while intKey
            // gives 3.
            return String.valueOf(this.key);
        }

        @Override
        public String value() {
            return this.value;
        }

        @Override
        public int intKey() {
            return key;
        }

}
