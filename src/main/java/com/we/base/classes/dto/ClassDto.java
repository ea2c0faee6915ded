/*
 * Serializable row of the class table, filled from columns by property name and sent over RMI;
 * Lombok supplies accessors, equals, hashCode and toString.
 */
package com.we.base.classes.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClassDto implements Serializable {

 	private long id;

 	private long organizationId;

 	private String name;

 	private String alias;

 	private String englishName;

 	private String code;

 	private String areaCode;

 	private long createrId;

 	private long appId;

 	private int productType;

 	private long termId;

 	private String grades;

 	private String image;

 	private int subjectId;

}
