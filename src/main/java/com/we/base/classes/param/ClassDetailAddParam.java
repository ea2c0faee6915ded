/*
 * Serializable input for adding a class detail, with Bean Validation constraints, Lombok accessors
 * and all-field and no-argument constructors.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

@AllArgsConstructor
@Data
public class ClassDetailAddParam implements Serializable {


	/**
	 * classId, appId and createrId must each be at least 1 when validated, so unset longs fail;
	 * the extend fields have no constraints.
	 */
	@DecimalMin(value = "1")
 	private long classId;

	@NotBlank
 	private String name;

 	private String alias;

	@DecimalMin(value = "1")
 	private long appId;

	@DecimalMin(value = "1")
 	private long createrId;

 	private String extend1;

 	private String extend2;

 	private long extend3;

 	private long extend4;

 	private String extendJson;
    public ClassDetailAddParam() {
    }
}
