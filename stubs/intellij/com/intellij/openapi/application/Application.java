// Stand-in for the IntelliJ platform: the application, holding components, services and their saved state (not the real API; only what the plug-in calls).
package com.intellij.openapi.application;

import com.intellij.openapi.components.PersistentStateComponent;
import com.intellij.openapi.components.State;
import com.intellij.openapi.diagnostic.Logger;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.SwingUtilities;

public class Application {
    private static final Logger LOG = Logger.getInstance(Application.class);
    private final List<Object> components = new ArrayList<>();
    private final Map<Class<?>, Object> services = new LinkedHashMap<>();

    /** Called by the stand-in IDE for each application component, before its initComponent. */
    public synchronized void registerComponent(Object component) {
        loadStateOf(component);
        components.add(component);
    }

    public synchronized <T> T getComponent(Class<T> cls) {
        for (Object component : components) {
            if (cls.isInstance(component)) return cls.cast(component);
        }
        return null;
    }

    public synchronized List<Object> getComponents() {
        return new ArrayList<>(components);
    }

    /** The service of that class, created (with its saved state loaded) on first request. */
    public synchronized <T> T getService(Class<T> cls) {
        Object service = services.get(cls);
        if (service == null) {
            try {
                // Any class with a no-argument constructor becomes a service here on first
                // request, unlike IntelliJ, which creates only services declared in the plug-in
                // descriptor or marked as light services.
                service = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create service " + cls.getName(), e);
            }
            loadStateOf(service);
            services.put(cls, service);
        }
        return cls.cast(service);
    }

    public void invokeLater(Runnable runnable) {
        // Runs the runnable on the event thread with no modality state, unlike IntelliJ, whose
        // invokeLater by default does not run it while a modal dialog opened after the call is
        // showing.
        SwingUtilities.invokeLater(runnable);
    }

    /** Writes the state of every loaded PersistentStateComponent to its file. */
    public synchronized void saveSettings() {
        List<Object> all = new ArrayList<>(components);
        all.addAll(services.values());
        for (Object component : all) {
            File file = stateFile(component);
            if (file == null) continue;
            try {
                Object state = ((PersistentStateComponent<?>) component).getState();
                if (state == null) continue;
                Properties properties = new Properties();
                copy(state, properties, false);
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    properties.storeToXML(out, null);
                }
            } catch (Exception e) {
                LOG.warn("Cannot save " + file, e);
            }
        }
    }

    /** <config dir>/options/<storage>, or null for a component without saved state. */
    static File stateFile(Object component) {
        State state = component.getClass().getAnnotation(State.class);
        if (!(component instanceof PersistentStateComponent) || state == null || state.storages().length == 0) return null;
        String configDir = System.getProperty("idea.config.path", System.getProperty("user.home") + File.separator + ".cxviewer-standin");
        return new File(new File(configDir, "options"), state.storages()[0].value());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void loadStateOf(Object component) {
        File file = stateFile(component);
        if (file == null || !file.isFile()) return;
        try {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                properties.loadFromXML(in);
            }
            Class<?> stateClass = null;
            for (Method m : component.getClass().getMethods()) {
                if (m.getName().equals("loadState") && m.getParameterCount() == 1 && !m.isBridge()) stateClass = m.getParameterTypes()[0];
            }
            Object state = stateClass.getDeclaredConstructor().newInstance();
            copy(state, properties, true);
            ((PersistentStateComponent) component).loadState(state);
        } catch (Exception e) {
            LOG.warn("Cannot load " + file, e);
        }
    }

    /** Copies the public fields and bean properties of simple types between the state and the properties. */
    private static void copy(Object state, Properties properties, boolean load) throws Exception {
        for (Field f : state.getClass().getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || !isSimple(f.getType())) continue;
            if (load) {
                String value = properties.getProperty(f.getName());
                if (value != null) f.set(state, parse(value, f.getType()));
            } else if (f.get(state) != null) {
                properties.setProperty(f.getName(), format(f.get(state)));
            }
        }
        for (PropertyDescriptor p : Introspector.getBeanInfo(state.getClass()).getPropertyDescriptors()) {
            if (p.getReadMethod() == null || p.getWriteMethod() == null || !isSimple(p.getPropertyType())) continue;
            if (load) {
                String value = properties.getProperty(p.getName());
                if (value != null) p.getWriteMethod().invoke(state, parse(value, p.getPropertyType()));
            } else {
                Object value = p.getReadMethod().invoke(state);
                if (value != null) properties.setProperty(p.getName(), format(value));
            }
        }
    }

    /**
     * Only String, enum, int, long and boolean values are saved and loaded, through a
     * java.util.Properties XML file, unlike IntelliJ's serializer, which also handles other
     * primitives, collections, maps and nested beans in its own component XML format.
     */
    private static boolean isSimple(Class<?> t) {
        return t == String.class || t.isEnum() || t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class;
    }

    private static String format(Object value) {
        return value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object parse(String value, Class<?> t) {
        if (t == String.class) return value;
        if (t == int.class || t == Integer.class) return Integer.valueOf(value);
        if (t == long.class || t == Long.class) return Long.valueOf(value);
        if (t == boolean.class || t == Boolean.class) return Boolean.valueOf(value);
        return Enum.valueOf((Class) t, value);
    }
}
