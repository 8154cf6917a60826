/*
 * Per-module settings; a null apiPathPrefix leaves that module's paths unprefixed.
 */
package run.iget.framework.propertity;

import lombok.Data;

/**
 * 模块配置
 */
@Data
public class ModuleProperties {

    private String apiPathPrefix;

}
