package com.we.base.classes.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 描述:classId参数对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ClassDetailClassIdParam implements Serializable {

	/**
	 *  班级ID
	 */
	private long classId;

}
