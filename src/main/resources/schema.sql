create table if not exists class (
    id bigint auto_increment primary key,
    organization_id bigint,
    name varchar(255),
    alias varchar(255),
    english_name varchar(255),
    code varchar(255),
    area_code varchar(255),
    creater_id bigint,
    app_id bigint,
    product_type int,
    term_id bigint,
    grades varchar(255),
    image varchar(255),
    subject_id int
);

create table if not exists class_detail (
    id bigint auto_increment primary key,
    class_id bigint,
    name varchar(255),
    alias varchar(255),
    app_id bigint,
    creater_id bigint,
    extend1 varchar(255),
    extend2 varchar(255),
    extend3 bigint,
    extend4 bigint,
    extend_json varchar(4000)
);
