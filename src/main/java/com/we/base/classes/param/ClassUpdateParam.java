/*
 * Serializable Lombok data holder for updating a class. Lombok adds a no-argument and a
 * twelve-argument constructor, and the hand-written one sets every field except subjectId.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ClassUpdateParam implements Serializable {

    /**
     * Ids below 1 fail validation, so the default 0 is rejected until id is set.
     */
    @DecimalMin("1")
    private long id;
    private long organizationId;
    private String name;
    private String alias;
    private String englishName;
    private long createrId;
    private long appId;
    private int productType;
    private long termId;
    private String grades;
    private String image;
    private int subjectId;

    /**
     * subjectId is not assigned here and stays 0 unless set afterwards.
     */
    public ClassUpdateParam(long id, long organizationId, String name, String alias, String englishName, long createrId,
            long appId, int productType, long termId, String grades, String image) {
        this.id = id;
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

}
