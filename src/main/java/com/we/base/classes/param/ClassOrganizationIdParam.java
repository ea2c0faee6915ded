/*
 * Serializable Lombok holder of a single organization id with no constraint, so an unset value
 * reads as 0.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ClassOrganizationIdParam implements Serializable {

    private long organizationId;
}
