package com.we.base.classes.service;

import com.we.base.classes.dto.ClassDetailDto;
import com.we.base.classes.param.ClassDetailAddParam;
import com.we.base.classes.param.ClassDetailClassIdParam;
import com.we.base.classes.param.ClassDetailUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 班级详情基础服务接口
 *
 */
public interface IClassDetailBaseService extends IBaseService<ClassDetailDto, ClassDetailAddParam, ClassDetailUpdateParam> {
    /**
     * 根据ID列表查询班级详情
     *
     * @param param ID列表
     * @return 班级详情列表
     */
    List<ClassDetailDto> list(List<Long> param);

    /**
     * 通过班级id查询班级详情
     *
     * @param classIdParam 班级id
     * @return 班级详情
     */
    ClassDetailDto getByClassId(ClassDetailClassIdParam classIdParam);
}
