/*
 * Base for the table services: it holds one table name, a row mapper that fills DTO properties
 * from columns, and an inserter that returns the generated id. Subclasses build where clauses with
 * values and call query, first or page, which prepend the select on this table and append order by
 * id, so results and pages come in a stable id order. Params passed to insert and updateRow go
 * through bean validation first, so a bad param throws before any SQL runs.
 */
package com.we.base.classes.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validation;
import javax.validation.Validator;

import com.we.core.db.page.Page;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

abstract class JdbcBaseService<D> {

    /**
     * One validator shared by every instance, built once when the class loads.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    protected final JdbcTemplate jdbc;

    private final String table;

    private final RowMapper<D> mapper;

    private final SimpleJdbcInsert inserter;

    JdbcBaseService(JdbcTemplate jdbc, String table, Class<D> type) {
        this.jdbc = jdbc;
        this.table = table;
        // Maps columns to properties by name, so snake_case columns fill camelCase properties.
        this.mapper = new BeanPropertyRowMapper<>(type);
        // Column values come from the param's matching properties, and the database generates id.
        this.inserter = new SimpleJdbcInsert(jdbc).withTableName(table).usingGeneratedKeyColumns("id");
    }

    /**
     * Returns the param unchanged so it can be used inline, or throws ConstraintViolationException
     * holding every violation.
     */
    static <T> T valid(T param) {
        Set<ConstraintViolation<T>> violations = VALIDATOR.validate(param);
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
        return param;
    }

    /** For "column = any(?)": null gives the empty array, which matches no row. */
    static Object array(List<?> values) {
        return values == null ? new Object[0] : values.toArray();
    }

    long insert(Object param) {
        // Validates before building the values, so a rejected param inserts nothing; the generated
        // key comes back as a Number.
        return inserter.executeAndReturnKey(new BeanPropertySqlParameterSource(valid(param))).longValue();
    }

    /** Writes every property of the param but id to its snake_case column of the row with that id. */
    int updateRow(Object param) {
        BeanPropertySqlParameterSource source = new BeanPropertySqlParameterSource(valid(param));
        // Skips id, which goes into the where clause, and class, the getClass property. A property
        // such as englishName becomes "english_name = :englishName".
        String set = Arrays.stream(source.getReadablePropertyNames()).filter(name -> !name.matches("id|class"))
                .map(name -> name.replaceAll("([A-Z])", "_$1").toLowerCase() + " = :" + name).collect(Collectors.joining(", "));
        // Returns the number of rows changed, which is 0 when no row has that id.
        return new NamedParameterJdbcTemplate(jdbc).update("update " + table + " set " + set + " where id = :id", source);
    }

    public int delete(long id) {
        return jdbc.update("delete from " + table + " where id = ?", id);
    }

    public D get(long id) {
        return first("id = ?", id);
    }

    D first(String where, Object... args) {
        // Fetches every match and keeps the one with the lowest id, or returns null when there is
        // none.
        List<D> list = query(where, null, args);
        return list.isEmpty() ? null : list.get(0);
    }

    D first(Where where) {
        return first(where.sql.toString(), where.args.toArray());
    }

    List<D> query(String where, Page page, Object... args) {
        String sql = "select * from " + table + " where " + where + " order by id";
        if (page == null) {
            return jdbc.query(sql, mapper, args);
        }
        // The page values go after the caller's values to fill limit and offset: page 2 of size 2
        // gives limit 2 and offset 2.
        Object[] all = Arrays.copyOf(args, args.length + 2);
        all[args.length] = page.getPageSize();
        all[args.length + 1] = (page.getCurrentPage() - 1) * page.getPageSize();
        return jdbc.query(sql + " limit ? offset ?", mapper, all);
    }

    /** Without a page, a new one that holds every matching row. */
    Page<D> page(String where, Page page, Object... args) {
        if (page == null) {
            Page<D> all = new Page<>();
            all.setList(query(where, null, args));
            return all;
        }
        // The count uses the same where clause and values without a limit, so totalCount is every
        // match, not just this page.
        page.setTotalCount(jdbc.queryForObject("select count(*) from " + table + " where " + where, Long.class, args));
        page.setList(query(where, page, args));
        return page;
    }

    Page<D> page(Where where, Page page) {
        return page(where.sql.toString(), page, where.args.toArray());
    }

    /** A where clause and its values; each filter that is given adds itself with "and". */
    static class Where {

        private final StringBuilder sql;

        private final List<Object> args = new ArrayList<>();

        Where(String sql, Object... args) {
            this.sql = new StringBuilder(sql);
            this.args.addAll(Arrays.asList(args));
        }

        Where and(boolean given, String filter, Object... values) {
            // When the filter is not given, neither it nor its values are added, which keeps
            // placeholders and values aligned.
            if (given) {
                sql.append(" and ").append(filter);
                args.addAll(Arrays.asList(values));
            }
            return this;
        }
    }
}
