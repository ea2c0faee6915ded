/*
 * Serializable holder for one class detail record, with the same fields as ClassDetailAddParam
 * plus its own id; Lombok generates its accessors.
 */
package com.we.base.classes.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClassDetailDto implements Serializable {

 	private long id;

 	private long classId;

 	private String name;

 	private String alias;

 	private long appId;

 	private long createrId;

 	private String extend1;

 	private String extend2;

 	private long extend3;

 	private long extend4;

 	private String extendJson;

}
