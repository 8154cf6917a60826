/*
 * Adds a configured URL prefix to controllers in one base package; with no prefix set, nothing
 * changes.
 */
package run.iget.framework.propertity;

import org.springframework.web.method.HandlerTypePredicate;
import org.springframework.web.servlet.config.annotation.PathMatchConfigurer;

/**
 * 接口路径前缀
 */
public class ApiPathPrefixUtils {

    public static void addApiPathPrefix(ModuleProperties properties, PathMatchConfigurer configurer, String packageName) {
        if (properties.getApiPathPrefix() != null) {
            // Only handler types under packageName are prefixed; for example, a prefix /api turns
            // /scheduleJob/list into /api/scheduleJob/list.
            configurer.addPathPrefix(properties.getApiPathPrefix(), HandlerTypePredicate.forBasePackage(packageName));
        }
    }

}
