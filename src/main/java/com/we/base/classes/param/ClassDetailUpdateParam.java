/*
 * Serializable Lombok data holder for updating a class detail record, with getters, setters,
 * equals, hashCode and both constructors generated from the annotations.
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
public class ClassDetailUpdateParam implements Serializable {

    /**
     * Under bean validation, ids below 1 are rejected, including the primitive default 0.
     */
    @DecimalMin("1")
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
