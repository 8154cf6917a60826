package run.iget.admin.quartz.config;

import static run.iget.admin.quartz.constant.QuartzConst.MODULE_NAME;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

import lombok.Data;
import run.iget.framework.propertity.ModuleProperties;

/**
 * @ClassName QuartzProperties
 **/
@Component
@ConfigurationProperties(prefix = MODULE_NAME)
@Data
public class QuartzProperties extends ModuleProperties {
}
