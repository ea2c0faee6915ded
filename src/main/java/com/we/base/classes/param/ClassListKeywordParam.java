/*
 * Optional filters for list4Search: a code list, a name substring and a product type; null or
 * blank values are skipped.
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
public class ClassListKeywordParam implements Serializable {

    private List<String> classCodeList;
    private String name;
    private Integer type;
}
