/*
 * Holds the property prefix and controller package name used by configuration.
 */
package run.iget.admin.quartz.constant;

/**
 * @ClassName QuartzConst
 **/
public interface QuartzConst {

    String MODULE_NAME = "fast.quartz";

    String CONTROLLER_PACKAGE_NAME = "run.iget.system.quartz.controller";

}
