/*
 * Serializable parameters for a fuzzy class search by name content and grades within one
 * organization, with Lombok accessors and constructors.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 描述:班级模糊搜索所需要的参数对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ClassContentOrganizationIdParam implements Serializable {

	/**
	 * 名称
	 */
	private String content;
	/**
	 * 年级
	 */
	private String grades;

	@DecimalMin(value = "1")
	private long organizationId;

    /**
     * Sets only content and organizationId, so grades stays null.
     */
    public ClassContentOrganizationIdParam(String content, long organizationId) {
        this.content = content;
        this.organizationId = organizationId;
    }
}
