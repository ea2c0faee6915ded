/*
 * Starts the class service process: it opens a database with the schema applied, builds both
 * services over one shared JdbcTemplate, binds each in an RMI registry under its interface's
 * simple name, and then blocks forever. The jdbc.url system property picks the database, which
 * defaults to a file database named classes in the working directory. The rmi.port property picks
 * the registry port and defaults to the standard 1099.
 */
package com.we.base.classes;

import java.rmi.RemoteException;
import java.rmi.registry.Registry;

import com.we.base.classes.service.IClassBaseService;
import com.we.base.classes.service.IClassDetailBaseService;
import com.we.base.classes.service.impl.ClassBaseService;
import com.we.base.classes.service.impl.ClassDetailBaseService;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.remoting.rmi.RmiServiceExporter;

/**
 * 描述:班级基础服务的启动类:打开数据库,以 RMI 导出两个服务
 */
public class ClassBaseProvider {

    /** One shared connection, which keeps an in-memory database alive; schema.sql applied. */
    public static JdbcTemplate open(String jdbcUrl) {
        SingleConnectionDataSource dataSource = new SingleConnectionDataSource(jdbcUrl, true);
        new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
        return new JdbcTemplate(dataSource);
    }

    public static void main(String[] args) throws RemoteException, InterruptedException {
        JdbcTemplate jdbc = open(System.getProperty("jdbc.url", "jdbc:h2:./classes"));
        int port = Integer.getInteger("rmi.port", Registry.REGISTRY_PORT);
        export(IClassBaseService.class, new ClassBaseService(jdbc), port);
        export(IClassDetailBaseService.class, new ClassDetailBaseService(jdbc), port);
        // Joining the current thread never returns, so main keeps running while the exported
        // services answer calls.
        Thread.currentThread().join();
    }

    private static void export(Class<?> serviceInterface, Object service, int port) throws RemoteException {
        RmiServiceExporter exporter = new RmiServiceExporter();
        exporter.setServiceName(serviceInterface.getSimpleName());
        exporter.setServiceInterface(serviceInterface);
        exporter.setService(service);
        exporter.setRegistryPort(port);
        // Binds the service at this point, creating a registry on the port if none is running
        // there.
        exporter.afterPropertiesSet();
    }
}
