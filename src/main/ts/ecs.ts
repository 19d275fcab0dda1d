import { aws_cloudwatch as cloudwatch, aws_ecs as ecs, aws_elasticloadbalancingv2 as elbv2 } from 'aws-cdk-lib';
import { Construct } from 'constructs';
import { Alarms, monitor } from './monitor';
import { IWatchful } from './watchful';

/**
 * Thresholds for a WatchEcsService.
 */
export interface WatchEcsServiceOptions {
  /**
   * The maximum CPU utilization threshold in percent.
   * @default 80
   */
  readonly cpuMaximumThresholdPercent?: number;

  /**
   * The maximum memory utilization threshold in percent.
   * @default 80
   */
  readonly memoryMaximumThresholdPercent?: number;

  /**
   * The maximum count of requests.
   * @default - no alarm
   */
  readonly requestsThreshold?: number;

  /**
   * The maximum percentage of errors.
   * @default - no alarm
   */
  readonly requestsErrorRateThreshold?: number;

  /**
   * The maximum target response time, in seconds.
   * @default - no alarm
   */
  readonly targetResponseTimeThreshold?: number;
}

/**
 * Properties for a WatchEcsService.
 */
export interface WatchEcsServiceProps extends WatchEcsServiceOptions {
  /**
   * The IWatchful construct that helps create CloudWatch alarms
   */
  readonly watchful: IWatchful;

  /**
   * The title of the service to be shown in the dashboard
   */
  readonly title: string;

  /**
   * The Amazon ECS Service based on Amazon EC2 launch type to be monitored.
   * @default - fargateService is watched
   */
  readonly ec2Service?: ecs.Ec2Service;

  /**
   * The Amazon ECS Service based on AWS Fargate to be monitored.
   * @default - ec2Service is watched
   */
  readonly fargateService?: ecs.FargateService;

  /**
   * The ApplicationTargetGroup to watch
   */
  readonly targetGroup: elbv2.ApplicationTargetGroup;
}

/**
 * A construct that adds alarms to an ECS service and its target group
 */
export class WatchEcsService extends Construct {
  constructor(scope: Construct, id: string, props: WatchEcsServiceProps) {
    super(scope, id);

    const service: ecs.BaseService | undefined = props.fargateService ?? props.ec2Service;
    if (!service) {
      throw new Error('WatchEcsService needs fargateService or ec2Service');
    }
    const cpu = service.metricCpuUtilization();
    const memory = service.metricMemoryUtilization();
    const metrics = props.targetGroup.metrics;
    const requests = metrics.requestCount();
    const responseTime = metrics.targetResponseTime();

    const alarms: Alarms = {
      CpuAlarm: [cpu, props.cpuMaximumThresholdPercent ?? 80],
      MemoryAlarm: [memory, props.memoryMaximumThresholdPercent ?? 80],
    };
    if (props.requestsThreshold !== undefined) {
      alarms.RequestsAlarm = [requests, props.requestsThreshold];
    }
    if (props.requestsErrorRateThreshold !== undefined) {
      const errorRate = new cloudwatch.MathExpression({
        expression: '100 * errors / requests',
        usingMetrics: { errors: metrics.httpCodeTarget(elbv2.HttpCodeTarget.TARGET_5XX_COUNT), requests },
      });
      alarms.ErrorRateAlarm = [errorRate, props.requestsErrorRateThreshold];
    }
    if (props.targetResponseTimeThreshold !== undefined) {
      alarms.ResponseTimeAlarm = [responseTime, props.targetResponseTimeThreshold];
    }

    monitor(this, props.watchful, props.title, alarms, {
      'CPU Utilization': [cpu],
      'Memory Utilization': [memory],
      'Requests': [requests],
      'Response Time': [responseTime],
    });
  }
}
