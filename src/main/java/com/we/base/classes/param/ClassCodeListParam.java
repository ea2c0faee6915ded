/*
 * Strings matched against class codes, or against both names and codes by listByNameOrCode.
 */
package com.we.base.classes.param;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ClassCodeListParam implements Serializable {

    private List<String> classCodeList;
}
