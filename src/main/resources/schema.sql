CREATE TABLE IF NOT EXISTS schedule_job (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  job_name VARCHAR,
  job_group VARCHAR,
  bean_name VARCHAR,
  method_name VARCHAR,
  cron_expression VARCHAR,
  concurrent INT,
  status INT
);
CREATE TABLE IF NOT EXISTS schedule_job_log (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  job_id BIGINT,
  job_name VARCHAR,
  job_group VARCHAR,
  success BOOLEAN,
  error VARCHAR,
  create_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
