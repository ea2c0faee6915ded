/*
 * Serializable Lombok holder of a product type and an organization id, checked by bean validation.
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
public class ClassProductTypeOrganizationIdParam implements Serializable {

    /**
     * Product type may be 0 or more, and the organization id must be at least 1.
     */
    @DecimalMin("0")
    private int productType;
    @DecimalMin("1")
    private long organizationId;
}
