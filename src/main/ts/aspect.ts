import { IAspect, aws_apigateway as apigateway, aws_dynamodb as dynamodb, aws_ecs_patterns as ecs_patterns, aws_lambda as lambda, aws_rds as rds, aws_stepfunctions as stepfunctions } from 'aws-cdk-lib';
import { Construct, IConstruct } from 'constructs';
import { WatchEcsService } from './ecs';
import { WatchLambdaFunction } from './lambda';
import { monitor } from './monitor';
import { Watchful } from './watchful';

/**
 * Selects the resource types that a WatchfulAspect adds monitoring for; each is on unless false.
 */
export interface WatchfulAspectProps {
  /**
   * Whether to add monitoring for API Gateways - dashboard and or alarms.
   * @default true
   */
  readonly apiGateway?: boolean;

  /**
   * Whether to add monitoring for DynamoDB - dashboard and or alarms.
   * @default true
   */
  readonly dynamodb?: boolean;

  /**
   * Whether to add monitoring for ECS on EC2 - dashboard and or alarms.
   * @default true
   */
  readonly ec2ecs?: boolean;

  /**
   * Whether to add monitoring for ECS on Fargate - dashboard and or alarms.
   * @default true
   */
  readonly fargateecs?: boolean;

  /**
   * Whether to add monitoring for Lambda functions - dashboard and or alarms.
   * @default true
   */
  readonly lambda?: boolean;

  /**
   * Whether to add monitoring for RDS Aurora - dashboard and or alarms.
   * @default true
   */
  readonly rdsaurora?: boolean;

  /**
   * Whether to add monitoring for Step Functions - dashboard and or alarms.
   * @default true
   */
  readonly stateMachine?: boolean;
}

/**
 * An aspect that add monitoring to every check-able resources in scope.
 */
export class WatchfulAspect implements IAspect {
  private readonly watchful: Watchful;
  private readonly props: WatchfulAspectProps;
  private readonly watched = new Set<IConstruct>();

  /**
   * @param watchful use the watchful to add some monitoring resources
   * @param props selects the resource types to add monitoring for
   */
  constructor(watchful: Watchful, props: WatchfulAspectProps = {}) {
    this.watchful = watchful;
    this.props = props;
  }

  public visit(node: IConstruct): void {
    if (this.watched.has(node)) {
      return;
    }
    this.watched.add(node);
    const p = this.props;
    const watchful = this.watchful;
    const title = node.node.path;

    if (p.lambda !== false && node instanceof lambda.Function) {
      new WatchLambdaFunction(watchful, title, { fn: node, title, watchful });
    } else if (p.ec2ecs !== false && node instanceof ecs_patterns.ApplicationLoadBalancedEc2Service) {
      new WatchEcsService(watchful, title, { ec2Service: node.service, targetGroup: node.targetGroup, title, watchful });
    } else if (p.fargateecs !== false && node instanceof ecs_patterns.ApplicationLoadBalancedFargateService) {
      new WatchEcsService(watchful, title, { fargateService: node.service, targetGroup: node.targetGroup, title, watchful });
    } else if (p.apiGateway !== false && node instanceof apigateway.RestApi) {
      monitor(new Construct(watchful, title), watchful, title, {
        ServerErrorsAlarm: [node.metricServerError(), 0],
      }, {
        'Requests': [node.metricCount()],
        'Latency': [node.metricLatency()],
        '4XX Errors': [node.metricClientError()],
        '5XX Errors': [node.metricServerError()],
      });
    } else if (p.dynamodb !== false && node instanceof dynamodb.Table) {
      monitor(new Construct(watchful, title), watchful, title, {
        ReadThrottleAlarm: [node.metric('ReadThrottleEvents', { statistic: 'Sum' }), 0],
        WriteThrottleAlarm: [node.metric('WriteThrottleEvents', { statistic: 'Sum' }), 0],
      }, {
        'Consumed Read Capacity': [node.metricConsumedReadCapacityUnits()],
        'Consumed Write Capacity': [node.metricConsumedWriteCapacityUnits()],
      });
    } else if (p.stateMachine !== false && node instanceof stepfunctions.StateMachine) {
      monitor(new Construct(watchful, title), watchful, title, {
        FailedExecutionsAlarm: [node.metricFailed(), 0],
      }, {
        'Started': [node.metricStarted()],
        'Succeeded': [node.metricSucceeded()],
        'Failed': [node.metricFailed()],
      });
    } else if (p.rdsaurora !== false && node instanceof rds.DatabaseCluster) {
      monitor(new Construct(watchful, title), watchful, title, {
        CpuAlarm: [node.metricCPUUtilization(), 80],
      }, {
        'CPU Utilization': [node.metricCPUUtilization()],
        'Database Connections': [node.metricDatabaseConnections()],
      });
    }
  }
}
