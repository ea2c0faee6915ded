/*
 * Runs the provider's main against an in-memory database on a free port in a background thread,
 * waits until both services are bound in the registry, then calls them through RMI proxies. It
 * checks that an added class reads back equal and that a detail keeps its JSON text. It also
 * checks that a validation failure in the service reaches the client as
 * ConstraintViolationException.
 */
package com.we.base.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.concurrent.Executors;

import javax.validation.ConstraintViolationException;

import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.param.ClassDetailAddParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.classes.service.IClassDetailBaseService;
import org.junit.jupiter.api.Test;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;

class ClassBaseProviderTest {

    @Test
    void mainExportsBothServicesOverRmi() throws Exception {
        // Opening a socket on port 0 takes a free port; closing it lets the registry bind that
        // port.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        int port = socket.getLocalPort();
        System.setProperty("jdbc.url", "jdbc:h2:mem:provider");
        System.setProperty("rmi.port", String.valueOf(port));
        Executors.newSingleThreadExecutor().submit(() -> {
            ClassBaseProvider.main(new String[0]);
            return null;
        });
        // Polls every 100 ms, for up to about 10 seconds, until two names are bound.
        for (int i = 0; i < 100 && bound(port) < 2; i++) {
            Thread.sleep(100);
        }
        IClassBaseService classes = proxy(IClassBaseService.class, port);
        IClassDetailBaseService details = proxy(IClassDetailBaseService.class, port);

        ClassDto added = classes.add(new ClassAddParam(1, "Math", null, null, 5, 7, 1, 1, "g1", null));
        assertEquals(added, classes.get(added.getId()));
        long detailId = details.add(new ClassDetailAddParam(added.getId(), "Math", null, 7, 5, null, null, 0, 0, "{}")).getId();
        assertEquals("{}", details.get(detailId).getExtendJson());
        assertThrows(ConstraintViolationException.class,
                () -> classes.add(new ClassAddParam(1, "", null, null, 5, 7, 1, 1, "g1", null)));
    }

    private static int bound(int port) {
        try {
            // Until main has created the registry, list() fails and this counts 0 bound names.
            return LocateRegistry.getRegistry(port).list().length;
        } catch (Exception e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> serviceInterface, int port) {
        RmiProxyFactoryBean factory = new RmiProxyFactoryBean();
        // The URL ends in the interface's simple name, which is the name export binds it under.
        factory.setServiceUrl("rmi://localhost:" + port + "/" + serviceInterface.getSimpleName());
        factory.setServiceInterface(serviceInterface);
        factory.afterPropertiesSet();
        return (T) factory.getObject();
    }
}
