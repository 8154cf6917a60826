/*
 * Registers a Spring MVC configurer, only when fast.quartz.enable is present and not false. While
 * Spring sets up path matching, it hands the module's bound properties and controller package name
 * to ApiPathPrefixUtils.
 */
package run.iget.admin.quartz.config;

import static run.iget.admin.quartz.constant.QuartzConst.CONTROLLER_PACKAGE_NAME;
import static run.iget.admin.quartz.constant.QuartzConst.MODULE_NAME;

import javax.annotation.Resource;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.PathMatchConfigurer;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

import run.iget.framework.propertity.ApiPathPrefixUtils;

/**
 * @ClassName QuartzWebMvcConfigurer
 **/
@Configuration
@ConditionalOnProperty(prefix = MODULE_NAME, value = "enable")
public class QuartzWebMvcConfigurer implements WebMvcConfigurer {

    /**
     * Bound from the fast.quartz prefix and read only during path-match configuration.
     */
    @Resource
    private QuartzProperties properties;

    @Override
    public void configurePathMatch(PathMatchConfigurer configurer) {
        ApiPathPrefixUtils.addApiPathPrefix(properties, configurer, CONTROLLER_PACKAGE_NAME);
    }

}
