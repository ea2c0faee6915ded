/*
 * Name for findByName, matched exactly, and for findLikeName, matched as a substring.
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ClassFindByNameParam implements Serializable {

    private String name;
}
