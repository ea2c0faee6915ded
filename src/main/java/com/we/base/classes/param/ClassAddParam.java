/*
 * Serializable input for adding a class, with Bean Validation constraints and Lombok accessors; it
 * has an all-field constructor, a ten-argument constructor and a no-argument one.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

@AllArgsConstructor
@Data
public class ClassAddParam implements Serializable {


	/**
	 * Validation rejects any value below 1, so an organizationId left at the long default of 0
	 * fails.
	 */
	@DecimalMin(value = "1")
    private long organizationId;

	@NotBlank
 	private String name;

 	private String alias;

 	private String englishName;

	@DecimalMin(value = "1")
 	private long createrId;

	@DecimalMin(value = "1")
 	private long appId;

	/**
	 * '产品类型',
	 */
	@DecimalMin(value = "0")
 	private int productType;

	@DecimalMin(value = "1")
 	private long termId;

	/**
	 * NotBlank rejects null, empty or whitespace-only grades.
	 */
	@NotBlank
 	private String grades;

 	private String image;

	private int subjectId;
    /**
     * subjectId is not taken here, so objects built this way keep subjectId at 0.
     */
    public ClassAddParam(long organizationId, String name, String alias, String englishName, long createrId, long appId, int productType, long termId, String grades, String image) {
        this.organizationId = organizationId;
        this.name = name;
        this.alias = alias;
        this.englishName = englishName;
        this.createrId = createrId;
        this.appId = appId;
        this.productType = productType;
        this.termId = termId;
        this.grades = grades;
        this.image = image;
    }

    public ClassAddParam() {
    }
}
