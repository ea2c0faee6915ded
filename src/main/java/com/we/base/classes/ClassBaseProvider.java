package com.we.base.classes;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * 描述:班级基础服务的启动类:打开数据库
 */
public class ClassBaseProvider {

    /** One shared connection, which keeps an in-memory database alive; schema.sql applied. */
    public static JdbcTemplate open(String jdbcUrl) {
        SingleConnectionDataSource dataSource = new SingleConnectionDataSource(jdbcUrl, true);
        new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
        return new JdbcTemplate(dataSource);
    }
}
