/*
 * Stores and reads class_detail rows through the shared JDBC helpers. Add validates and inserts,
 * then reads the row back by its generated id, while update writes every property to its column
 * and lookups go by a list of ids or by class id.
 */
package com.we.base.classes.service.impl;

import java.util.List;

import com.we.base.classes.dto.ClassDetailDto;
import com.we.base.classes.param.ClassDetailAddParam;
import com.we.base.classes.param.ClassDetailClassIdParam;
import com.we.base.classes.param.ClassDetailUpdateParam;
import com.we.base.classes.service.IClassDetailBaseService;
import org.springframework.jdbc.core.JdbcTemplate;

public class ClassDetailBaseService extends JdbcBaseService<ClassDetailDto> implements IClassDetailBaseService {

    public ClassDetailBaseService(JdbcTemplate jdbc) {
        super(jdbc, "class_detail", ClassDetailDto.class);
    }

    @Override
    public ClassDetailDto add(ClassDetailAddParam param) {
        return get(insert(param));
    }

    @Override
    public int update(ClassDetailUpdateParam param) {
        return updateRow(param);
    }

    @Override
    public List<ClassDetailDto> list(List<Long> param) {
        // Results come in id order whatever the order of the given ids, and a null list matches
        // nothing.
        return query("id = any(?)", null, array(param));
    }

    @Override
    public ClassDetailDto getByClassId(ClassDetailClassIdParam classIdParam) {
        return first("class_id = ?", classIdParam.getClassId());
    }
}
