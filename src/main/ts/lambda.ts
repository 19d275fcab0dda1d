import { Duration, aws_lambda as lambda } from 'aws-cdk-lib';
import { Construct } from 'constructs';
import { monitor } from './monitor';
import { IWatchful } from './watchful';

/**
 * Properties for a WatchLambdaFunction.
 */
export interface WatchLambdaFunctionProps {
  /**
   * The Lambda function to instrument.
   */
  readonly fn: lambda.Function;

  /**
   * The title of the service on the dashboard.
   */
  readonly title: string;

  /**
   * An IWatchful to autogenerate alarms and dashboards.
   */
  readonly watchful: IWatchful;

  /**
   * The maximum number of errors per minute.
   * @default 0
   */
  readonly errorsPerMinuteThreshold?: number;

  /**
   * The maximum number of throttling errors per minute.
   * @default 0
   */
  readonly throttlesPerMinuteThreshold?: number;

  /**
   * The maximum duration of the function, in percent of its timeout.
   * @default 80
   */
  readonly durationThresholdPercent?: number;
}

/**
 * A construct that adds alarms to a Lambda function
 */
export class WatchLambdaFunction extends Construct {
  constructor(scope: Construct, id: string, props: WatchLambdaFunctionProps) {
    super(scope, id);

    const fn = props.fn;
    const perMinute = { period: Duration.minutes(1) };
    const timeoutMillis = (fn.timeout ?? Duration.seconds(3)).toMilliseconds();
    const duration = fn.metricDuration({ statistic: 'p99' });

    monitor(this, props.watchful, props.title, {
      ErrorsAlarm: [fn.metricErrors(perMinute), props.errorsPerMinuteThreshold ?? 0],
      ThrottlesAlarm: [fn.metricThrottles(perMinute), props.throttlesPerMinuteThreshold ?? 0],
      DurationAlarm: [duration, timeoutMillis * (props.durationThresholdPercent ?? 80) / 100],
    }, {
      Invocations: [fn.metricInvocations()],
      Errors: [fn.metricErrors()],
      Throttles: [fn.metricThrottles()],
      Duration: [duration],
    });
  }
}
