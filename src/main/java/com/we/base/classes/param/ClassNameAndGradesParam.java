/*
 * Serializable Lombok data holder that combines required grades, an optional name and an
 * organization id.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import javax.validation.constraints.DecimalMin;

import org.hibernate.validator.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ClassNameAndGradesParam implements Serializable {

    /**
     * NotBlank rejects null, empty or whitespace-only grades.
     */
    @NotBlank
    private String grades;
    private String name;
    @DecimalMin("1")
    private long orgaizationId;
}
