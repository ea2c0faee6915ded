/*
 * Serializable Lombok holder of a class name and an organization id, where the name carries no
 * constraint.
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
public class ClassNameOrganizationIdParam implements Serializable {

    private String name;
    /**
     * Organization ids below 1 fail validation.
     */
    @DecimalMin("1")
    private long orgaizationId;
}
